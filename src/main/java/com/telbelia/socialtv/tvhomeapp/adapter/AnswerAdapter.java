/*
 * Binds a list of Answer items to RecyclerView rows, each showing a problem key, a problem text
 * and an answer. Rows are grouped visually: the key heading appears on the first row and wherever
 * the key differs from the row above, and is hidden while it repeats. The list is kept by
 * reference, so the caller's later changes show after a notify call.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Answer;

import java.util.ArrayList;

public class AnswerAdapter extends RecyclerView.Adapter {
    private final LayoutInflater layoutInflater;
    private Context mContext;
    private ArrayList<Answer> mDataList;
    public AnswerAdapter( Context mContext, ArrayList<Answer> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_online_service_answer,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Answer answer = mDataList.get(position);
        myViewHolder.mTvProblemKey.setText(answer.getProblem());
        // 与上一条同一问题时隐藏问题标题
        if(position == 0){
            // Visibility is set on every path because recycled holders may still carry GONE from
            // an earlier bind.
            myViewHolder.mTvProblemKey.setVisibility(View.VISIBLE);
        }else{
            // TextUtils.equals also treats two null keys as equal. For keys A, A, B, the heading
            // shows on rows 0 and 2 only.
            if(TextUtils.equals(mDataList.get(position-1).getProblem(),answer.getProblem())){
                myViewHolder.mTvProblemKey.setVisibility(View.GONE);
            }else{
                myViewHolder.mTvProblemKey.setVisibility(View.VISIBLE);
            }
        }
        myViewHolder.mTvProblem.setText(answer.getBproblem());
        myViewHolder.mTvAnswer.setText(answer.getAnswer());

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvProblemKey;
        private TextView mTvProblem;
        private TextView mTvAnswer;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvProblemKey = (TextView) itemView.findViewById(R.id.tv_problem_key);
            mTvProblem  = (TextView) itemView.findViewById(R.id.tv_problem);
            mTvAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
        }
    }
}
