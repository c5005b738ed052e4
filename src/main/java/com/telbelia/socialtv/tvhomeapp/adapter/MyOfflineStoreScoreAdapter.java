/*
 * Shows a list of Score entries, one row per element, each with a user name, content, date and
 * thumbs-up text; MyOfflineStoreDetailAdapter creates it for its score row. Each bind reads the
 * Score at the row position from mScoreList, and the date text depends on whether that score has
 * images.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.Score;

import java.util.ArrayList;

public class MyOfflineStoreScoreAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Must be non-null, since getItemCount reads its size directly; its length sets the row count.
     */
    private ArrayList<Score> mScoreList;

    public MyOfflineStoreScoreAdapter(Context context, ArrayList<Score> scoreList) {
        mContext = context;
        mScoreList = scoreList;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<Score> getmScoreList() {
        return mScoreList;
    }

    /**
     * Only replaces the list reference; rows keep their old content until they are bound again.
     */
    public void setmScoreList(ArrayList<Score> mScoreList) {
        this.mScoreList = mScoreList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_offline_store_score, parent, false);
        return new MyScoreHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyScoreHolder myScoreHolder = (MyScoreHolder) holder;
        //有待验证
        if (mScoreList != null && mScoreList.size() > 0) {
            myScoreHolder.mTvContent.setText(mScoreList.get(position).getContent());
            // The date text keeps the first ten characters of create_date; a value shorter than
            // ten characters throws StringIndexOutOfBoundsException.
            myScoreHolder.mTvScoreDate.setText(mScoreList.get(position).getCreate_date().substring(0,10));
            // For scores with non-null images the date is replaced by the full create_date string.
            // The name and thumbs-up are set in both branches, so a recycled row shows this score's.
            if (mScoreList.get(position).getImages() != null) {
                Score score = mScoreList.get(position);
                myScoreHolder.mTvName.setText(score.getName());
                myScoreHolder.mTvContent.setText(score.getContent());
                myScoreHolder.mTvScoreDate.setText(score.getCreate_date());
                myScoreHolder.mTvThumbsUp.setText(score.getScore());
            } else {
                myScoreHolder.mTvName.setText(mScoreList.get(position).getName());
                myScoreHolder.mTvThumbsUp.setText(mScoreList.get(position).getScore());
            }
        }

    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return mScoreList.size();
    }

    private class MyScoreHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;
        private TextView mTvContent;
        private TextView mTvScoreDate;
        private TextView mTvThumbsUp;

        public MyScoreHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvScoreDate = itemView.findViewById(R.id.tv_score_date);
            mTvName = itemView.findViewById(R.id.tv_user_name);
            mTvThumbsUp = itemView.findViewById(R.id.tv_thumbs_up);
        }
    }
}
