/*
 * Plays one of two bundled raw videos in two VideoViews, one at a time. videoNum records which
 * view was started last, so each play handler first stops the other view before it attaches
 * controls, loads its own resource and starts. Each handler also hides its own overlay icon and
 * shows the other view's icon again.
 */
package bih.nic.in.pashushakhitrackingHindi.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import bih.nic.in.pashushakhitrackingHindi.R;

public class VideoActivity extends Activity{

   VideoView vid, vid_one;
   ImageView iv_play_pause,iv_play_pause_one;
    /**
     * Holds 1 after vid was started and 2 after vid_one; because it begins at 1, the first
     * playVideo_one call also calls stopPlayback on vid.
     */
    int videoNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        vid = (VideoView)findViewById(R.id.img_thumnail);
        vid_one=(VideoView)findViewById(R.id.img_thumnail_one);
        iv_play_pause=(ImageView)findViewById(R.id.iv_play_pause);
        iv_play_pause_one=(ImageView)findViewById(R.id.iv_play_pause_one);

    }

    /**
     * The single View parameter is the signature Android needs for a click handler named in a
     * layout; the view itself is not read.
     */
    public void playVideo(View view) {

        // Only one video plays at a time
        if(videoNum==2){
            vid_one.stopPlayback();
        }
        videoNum=1;

        // A new MediaController is built on every call and attached to the view that is about to
        // play, giving it playback controls.
        MediaController mediaController = new MediaController(this);
        vid.setMediaController(mediaController);
        // The android.resource scheme takes the package name followed by the raw resource id to
        // address the bundled file.
        final Uri mUri = Uri.parse("android.resource://bih.nic.in.pashushakhitrackingHindi/" + R.raw.video_one);
        vid.setVideoURI(mUri);
        vid.start();
        // vid_one has just been stopped, so its icon is shown again while vid's icon is hidden
        // during playback.
        iv_play_pause.setVisibility(View.GONE);
        iv_play_pause_one.setVisibility(View.VISIBLE);

    }

    /**
     * Mirrors playVideo with the two views, resources and icons swapped, and sets videoNum to 2.
     */
    public void playVideo_one(View view) {

        if(videoNum==1){
            vid.stopPlayback();
        }
        videoNum=2;

        MediaController mediaController = new MediaController(this);
        vid_one.setMediaController(mediaController);
        final Uri mUri = Uri.parse("android.resource://bih.nic.in.pashushakhitrackingHindi/" + R.raw.video_two);
        vid_one.setVideoURI(mUri);
        vid_one.start();
        iv_play_pause_one.setVisibility(View.GONE);
        iv_play_pause.setVisibility(View.VISIBLE);

    }
}
