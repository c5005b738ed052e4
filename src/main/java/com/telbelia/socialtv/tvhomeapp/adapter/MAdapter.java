/*
 * ListView adapter for a list of videos. Each row shows a cover image, a title, a favorite count
 * and state, a share count and an inline VideoSuperPlayer. indexPostion marks the one row whose
 * player is shown, with -1 for none. A play tap releases MediaHelp, records the row and starts
 * loading, and notifyDataSetChanged makes getView show the player only in that row and close it in
 * all others. Favorite and share taps call the server and, on success, post RefreshZbData with
 * stype so whoever holds the list can reload it; the adapter never edits its own list.
 */
package com.telbelia.socialtv.tvhomeapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.bean.DataBean;
import com.telbelia.socialtv.tvhomeapp.net.api.ApiFactory;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.tools.EventBusMsg;
import com.telbelia.socialtv.tvhomeapp.tools.LSharePreference;
import com.telbelia.socialtv.tvhomeapp.tools.MediaHelp;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;
import com.telbelia.socialtv.tvhomeapp.view.FullVideoActivity;
import com.telbelia.socialtv.tvhomeapp.view.LoginActivity;
import com.telbelia.socialtv.tvhomeapp.wiget.VideoSuperPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Must be assigned by the owner before a full-screen switch, which calls
     * startActivityForResult on it.
     */
    public android.support.v4.app.Fragment mFragment;
    private ArrayList<DataBean>mList;
    /**
     * Position whose player is visible; -1 means no row plays. The constructor overwrites the
     * initial value.
     */
    private int indexPostion = -1;
    /**
     * Set true when playback starts and false on close or finish; setData lets the owner restore
     * it.
     */
    private boolean isPlaying;
    /**
     * Content type sent with every favorite, unfavorite and share request, and carried in the
     * refresh event.
     */
    private String stype;
    /**
     * Login token, re-read from LSharePreference on each favorite tap.
     */
    private String mToken;

    public MAdapter(Activity context, ArrayList<DataBean>mList, int indexPostion,boolean isPlaying,String stype) {
        this.context = context;
        this.mList = mList;
        this.indexPostion = indexPostion;
        this.isPlaying = isPlaying;
        this.stype = stype;
    }

    @Override
    public DataBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        GameVideoViewHolder holder;
        // Standard convertView reuse: the holder is built once per inflated view and kept in its
        // tag.
        if (v == null) {
            holder = new GameVideoViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.list_video_item, parent, false);
            holder.mVideoViewLayout = (VideoSuperPlayer) v.findViewById(R.id.video);
            holder.mPlayBtnView = (ImageView) v.findViewById(R.id.play_btn);
            holder.icon = (ImageView) v.findViewById(R.id.icon);
            holder.info_title = (TextView) v.findViewById(R.id.info_title);
            holder.info_title_two = (TextView) v.findViewById(R.id.info_title_two);
            holder.mTvBase = (TextView) v.findViewById(R.id.tv_list_video_item_jidi);
            holder.mTvStar = (TextView) v.findViewById(R.id.tv_list_video_item_star);
            holder.mTvShare = (TextView) v.findViewById(R.id.tv_list_video_item_share);
            v.setTag(holder);
        } else {
            holder = (GameVideoViewHolder) v.getTag();
        }

        final DataBean dataBean = mList.get(position);

        // Only the value 1 marks the item as favorited; any other value shows the unselected
        // state.
        if (dataBean.getIsEnshrine() == 1){
            holder.mTvStar.setSelected(true);
        } else {
            holder.mTvStar.setSelected(false);
        }


        Glide.with(context).load(Settings.BASE_ADDR_IMG_GANG + dataBean.getImg())
                .error(R.drawable.default1)
                .placeholder(R.drawable.default1)
                .into(holder.icon);

        // Listeners are replaced on every bind so a recycled row acts on its current position.
        holder.mTvStar.setOnClickListener(new MyOnclick(position));

        // The play listener also carries this row's button and player, which the play branch and
        // the playback callback need.
        holder.mPlayBtnView.setOnClickListener(new MyOnclick(holder.mPlayBtnView,holder.mVideoViewLayout,position));
        holder.mTvShare.setText(String.valueOf(dataBean.getShare()));
        try {
            holder.mTvBase.setText(mList.get(position).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvStar.setText(String.valueOf(mList.get(position).getEnshrine()));
        // Example: after a tap on row 2, indexPostion is 2, so row 2 shows its player while rows
        // 0, 1 and 3 are hidden and closed. This also stops a recycled view that was playing
        // another row.
        if (indexPostion == position){
            holder.mVideoViewLayout.setVisibility(View.VISIBLE);
        }else {
            holder.mVideoViewLayout.setVisibility(View.GONE);
            holder.mVideoViewLayout.close();
        }

        holder.mTvShare.setOnClickListener(new MyOnclick(position));
        return v;
    }

    private class GameVideoViewHolder {
        private VideoSuperPlayer mVideoViewLayout;
        private ImageView mPlayBtnView;
        private TextView info_title;
        private TextView info_title_two;
        private ImageView icon;
        private TextView mTvBase;
        private TextView mTvStar;
        private TextView mTvShare;
    }
    /**
     * One click class serves three buttons. The three-argument constructor is for play_btn; the
     * position-only one leaves the player and button null and is used for the favorite and share
     * buttons.
     */
    private class MyOnclick implements View.OnClickListener{
        int pos;
        VideoSuperPlayer mSuperVideoPlayer;
        ImageView mPlayBtnView;

        public MyOnclick(ImageView mPlayBtnView,VideoSuperPlayer mSuperVideoPlayer ,int position) {
            pos = position;
            this.mSuperVideoPlayer = mSuperVideoPlayer;
            this.mPlayBtnView = mPlayBtnView;
        }

        public MyOnclick(int position) {
            pos = position;
        }

        @Override
        public void onClick(View v) {
            // The action is chosen by the id of the tapped view.
            switch (v.getId()){
                case R.id.play_btn:
                    // An empty or null URL only shows a toast; no playback state changes.
                    if (TextUtils.isEmpty(mList.get(pos).getUrl())){
                        Toast.makeText(context,"视频地址为空！",Toast.LENGTH_SHORT).show();
                    } else {
                        // The previous player is released before indexPostion moves, so the shared
                        // MediaHelp instance serves only the new row.
                        MediaHelp.release();
                        indexPostion = pos;
                        isPlaying = true;
                        mSuperVideoPlayer.setVisibility(View.VISIBLE);
                        mSuperVideoPlayer.loadAndPlay(MediaHelp.getInstance(), mList.get(pos).getUrl(),0,false);
                        mSuperVideoPlayer.setVideoPlayCallback(new MyVideoPlayCallback(mPlayBtnView,mSuperVideoPlayer,mList.get(pos)));
                        // A redraw is needed so getView hides and closes the player in every other
                        // row.
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_list_video_item_star:
                    // An empty login_code means the user is not logged in, so the login screen
                    // opens instead of a request.
                    mToken = LSharePreference.getInstance(context).getString("login_code");
                    if (TextUtils.isEmpty(mToken)){
                        Intent intent = new Intent(context,LoginActivity.class);
                        context.startActivity(intent);
                    } else  {
                        // A value of 0 sends an add-favorite request; any other value sends a
                        // cancel.
                        if (mList.get(pos).getIsEnshrine() == 0){
                            String mid = LSharePreference.getInstance(context).getString("user_id");
                            shouCangData(stype,String.valueOf(mList.get(pos).getId()),mid);
                        } else {
                            String mid = LSharePreference.getInstance(context).getString("user_id");
                            shouCangCancelData(stype,String.valueOf(mList.get(pos).getId()),mid);
                        }

                    }
                    break;
                case R.id.tv_list_video_item_share:
                    UMImage thumb = new UMImage(context, R.drawable.login_logo);
                    // Example: an item with id 42 gives BASE_ADDR + "upload/video/42.mp4".
                    String videourl = Settings.BASE_ADDR + "upload/video/" + mList.get(pos).getId() + ".mp4";
                    UMVideo video = new UMVideo(videourl);
                    video.setTitle("三生三世");//视频的标题
                    video.setThumb(thumb);//视频的缩略图
                    video.setDescription("十里桃花");//视频的描述
                    UMWeb web = new UMWeb("https://www.baidu.com");
                    web.setTitle("This is music title");//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription("my description");//描述
                    // The panel offers QQ, QZone, WeChat and WeChat Moments, attaches the
                    // thumbnail and the video, and reports the outcome to a listener bound to this
                    // row.
                    new ShareAction(context).withMedia(thumb).withMedia(video)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(new MyUMShareListener(pos))
                            .open();
                    break;
            }
        }

        /**
         * Only a successful share contacts the server; errors and cancels just show a toast.
         */
        private class MyUMShareListener implements UMShareListener {
            private int pos;

            public MyUMShareListener(int pos) {
                this.pos = pos;
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            //            分享成功的结果回调
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                String mid = LSharePreference.getInstance(context).getString("user_id");
                // Reports the share so the server's share count can grow; the list refreshes
                // through the event posted when that call succeeds.
                shareCountData(stype,String.valueOf(mList.get(pos).getId()),mid);
                Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
            }

            //            分享失败的结果回调
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(context, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
            }

            //            取消分享的结果回调
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Ties one row's player and play button to that row's DataBean, so closing or finishing resets
     * exactly that row.
     */
    class MyVideoPlayCallback implements VideoSuperPlayer.VideoPlayCallbackImpl {
        ImageView mPlayBtnView;
        DataBean info;
        VideoSuperPlayer mSuperVideoPlayer;
        public MyVideoPlayCallback(ImageView mPlayBtnView, VideoSuperPlayer mSuperVideoPlayer, DataBean info) {
            this.mPlayBtnView = mPlayBtnView;
            this.info = info;
            this.mSuperVideoPlayer = mSuperVideoPlayer;
        }
        /**
         * 关闭视频的回调
         */
        @Override
        public void onCloseVideo() {
            closeVideo();
        }
        /**
         * 竖屏时切换到全屏播放的回调
         */
        @Override
        public void onSwitchPageType() {
            // Full screen opens only from portrait. The item and the current playback position are
            // passed on, with request code 1, through the list's fragment so its result comes back there.
            if (context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                Intent intent = new Intent(context, FullVideoActivity.class);
                intent.putExtra("video",info);
                intent.putExtra("position",mSuperVideoPlayer.getCurrentPosition());
                mFragment.startActivityForResult(intent,1);
            }
        }
        /**
         * 播放完成的回调
         */
        @Override
        public void onPlayFinish() {
            closeVideo();

        }

        /**
         * Clears the playing state and updates the row's views directly, without
         * notifyDataSetChanged.
         */
        private void closeVideo(){
            isPlaying = false;
            // Resetting to -1 means the next getView hides every player until another play tap.
            indexPostion = -1;
            mSuperVideoPlayer.close();
            MediaHelp.release();
            mPlayBtnView.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the owner restore the playing row and state, for example after returning from full
     * screen. The method does not redraw, so the caller must notify the adapter.
     */
    public void setData(int indexPostion,boolean isPlaying){
        this.isPlaying = isPlaying;
        this.indexPostion = indexPostion;
    }

    // 收藏
    private void shouCangData(final String stype, final String fid, String id) {
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // toasts can be shown. Status "1" means success and posts RefreshZbData; any other status
        // shows a failure toast; a network error shows not_net.
        ApiFactory
                .getiUserInfoApi()
                .shouCang(stype,fid,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context,R.string.not_net,Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(RestResult restResult) {
                        // The status is compared as a string, so a null status counts as failure.
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            Toast.makeText(context,"收藏成功！",Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new EventBusMsg.RefreshZbData(stype));
                        } else  {
                            Toast.makeText(context,"收藏失败！",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    // 取消收藏
    private void shouCangCancelData(final String stype, final String fid, String id) {
        // Mirrors the add-favorite call. The local favorite flag is not changed, so the star
        // updates only after the list is reloaded through the posted event.
        ApiFactory
                .getiUserInfoApi()
                .shouCangCancel(stype,fid,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context,R.string.not_net,Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onNext(RestResult restResult) {
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            Toast.makeText(context,"收藏已取消！",Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new EventBusMsg.RefreshZbData(stype));
                        } else {
                            Toast.makeText(context,"收藏取消失败！",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    //分享
    private void shareCountData(final String stype, String fid,String id){
        // Success only posts the refresh event; a non-"1" status is ignored silently, and only a
        // network error shows a toast.
        ApiFactory.getiUserInfoApi()
                .shareZhibo(stype,fid,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context,R.string.not_net,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RestResult restResult) {
                        if (TextUtils.equals(restResult.getStatus(),"1")){
                            EventBus.getDefault().post(new EventBusMsg.RefreshZbData(stype));
                        }
                    }
                });
    }
}
