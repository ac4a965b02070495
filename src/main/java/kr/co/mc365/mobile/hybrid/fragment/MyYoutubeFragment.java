/*
 * Builds a YouTube player fragment that cues a playlist once the player is ready, and lets callers
 * cue single videos into that same player later. newInstance stores the context and an
 * initialization listener in static fields, then starts initialization with an API key read from
 * string resources. The success callback saves the player in a static field, hides the fullscreen
 * button and attaches the two listener objects. Because this state is static, every instance
 * shares one player reference, and each newInstance call overwrites it.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import kr.co.obtefen.membership.R;

public class MyYoutubeFragment extends YouTubePlayerSupportFragment
{
    /**
     * Static, so it keeps the context from the latest newInstance call after that fragment is
     * gone.
     */
    private static Context mContext = null;
    private static YouTubePlayer.OnInitializedListener mOnInitializedListener = null;
    private static YouTubePlayer mYouTubePlayer = null;

    public static MyYoutubeFragment newInstance(Context context, final String linkUrl)
    {
        mContext = context;
        MyYoutubeFragment youtubeFragment = new MyYoutubeFragment();
        mOnInitializedListener = new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                                boolean wasRestored)
            {
                mYouTubePlayer = youTubePlayer;
                mYouTubePlayer.setShowFullscreenButton(false);
                // Both listener fields are static and set when the class loads, before any static
                // method runs, so they are non-null here although declared further down.
                mYouTubePlayer.setPlayerStateChangeListener(setPlayerStateChangeListener);
                mYouTubePlayer.setPlaybackEventListener(setPlaybackEventListener);

                // A restored player keeps its earlier content, so the playlist is cued only on a
                // fresh start.
                if (!wasRestored)
                {
                    mYouTubePlayer.cuePlaylist(linkUrl);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result)
            {

            }
        };

        youtubeFragment.initialize(mContext.getString(R.string.youtube_api_key), mOnInitializedListener);
        return youtubeFragment;
    }

    private static YouTubePlayer.PlayerStateChangeListener setPlayerStateChangeListener = new YouTubePlayer
            .PlayerStateChangeListener()
    {
        @Override
        public void onLoading()
        {

        }

        @Override
        public void onLoaded(String s)
        {

        }

        @Override
        public void onAdStarted()
        {

        }

        @Override
        public void onVideoStarted()
        {

        }

        @Override
        public void onVideoEnded()
        {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason)
        {

        }
    };

    private static YouTubePlayer.PlaybackEventListener setPlaybackEventListener = new YouTubePlayer.PlaybackEventListener()
    {
        @Override
        public void onPlaying()
        {

        }

        @Override
        public void onPaused()
        {

        }

        @Override
        public void onStopped()
        {

        }

        @Override
        public void onBuffering(boolean b)
        {

        }

        @Override
        public void onSeekTo(int i)
        {

        }
    };

    public static void showVideo(String videoId)
    {
        // Needs onInitializationSuccess to have stored the player first, or this throws
        // NullPointerException; the new video replaces whatever was cued, including the playlist.
        mYouTubePlayer.cueVideo(videoId);
    }
}
