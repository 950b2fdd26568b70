/*
 * Foreground audio service that plays one bundled MP3 asset through a static ExoPlayer and mirrors
 * its state in a notification and in the PlayerActivity held in AppState.context. onCreate builds
 * the player, wake lock, audio focus and noisy-audio receiver and records itself in instance;
 * intents then drive it by action: ACTION_PLAY prepares and starts the asset, ACTION_TOGGLE flips
 * play and pause, ACTION_STOP releases the player and leaves the foreground. Player callbacks
 * return through onPlayerStateChanged, which creates the notification on the first
 * ready-and-playing state after a start, refreshes the play/pause control afterwards, and holds
 * the wake lock while playback should run. The notification's buttons send ACTION_TOGGLE and
 * ACTION_STOP back to this service.
 */
package com.pelnotor.ruqyahdossari;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pelnotor.ruqyahdossari.a.AppState;

public class PlayerService extends IntentService implements Player.EventListener {
    /**
     * Actions that onStartCommand dispatches on; the notification's pending intents carry
     * ACTION_TOGGLE and ACTION_STOP.
     */
    public static final String ACTION_TOGGLE = "action.ACTION_TOGGLE";
    public static final String ACTION_PLAY = "action.ACTION_PLAY";
    public static final String ACTION_STOP = "action.ACTION_STOP";
    /**
     * Static so isPlaying and togglePlayback reach it without an instance; created in onCreate and
     * set to null by stopPlayback.
     */
    public static SimpleExoPlayer player;
    /**
     * Custom layout used for the notification before Android O; it exists only after
     * createNotification has run.
     */
    RemoteViews notificationView;
    ExtractorsFactory extractorsFactory;
    /**
     * Null until the first notification is built; onPlayerStateChanged uses that null to choose
     * between creating the notification and rewriting its text.
     */
    NotificationCompat.Builder notificationBuilder;
    NotificationManager notificationManager;
    AudioManager audioManager;
    ComponentName mediaButtonReceiver;
    /**
     * Registered in onCreate for the becoming-noisy broadcast and unregistered in stopPlayback.
     */
    BroadcastReceiver broadcastReceiver = new NoisyAudioReceiver(this);
    static PlayerService instance;
    /**
     * True from startPlayback until the first ready-and-playing callback, which clears it and
     * completes the start.
     */
    Boolean preparing = false;
    /**
     * The same listener object is passed when focus is requested and when it is abandoned, so
     * abandonAudioFocus matches the earlier request.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);
    DefaultBandwidthMeter bandwidthMeter;
    DataSource.Factory dataSourceFactory;
    /**
     * Partial lock, made non-reference-counted in onCreate and taken or released in
     * onPlayerStateChanged.
     */
    PowerManager.WakeLock wakeLock;
    Bitmap artwork;
    MediaSessionCompat mMediaSession;

    /**
     * Pauses through togglePlayback only when play is requested, so a paused player is never
     * resumed; any exception, including one from a null player, is printed and swallowed.
     */
    final void pauseIfPlaying() {
        try {
            if (player.getPlayWhenReady()) {
                togglePlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PlayerService() {
        super(null);
    }

    /**
     * Returns the live service, which onCreate records in instance; before the first start it
     * creates a bare object that Android never starts and that has no player setup.
     */
    public static PlayerService getInstance() {
        if (instance == null) {
            instance = new PlayerService();
        }
        return instance;
    }

    /**
     * Reports the requested state rather than actual output: true as soon as play was asked for,
     * even while still buffering, and false when no player exists.
     */
    public static Boolean isPlaying() {
        return (player != null) && player.getPlayWhenReady();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // At the end, rewinds to zero so a later play starts from the beginning, and lets the
        // activity reset its own state through refreshActivity.
        if (playbackState == Player.STATE_ENDED) {
            player.seekTo(0L);
            refreshActivity();
        }
        if (playbackState == Player.STATE_READY && playWhenReady) {
            // First ready-and-playing state after startPlayback: clearing preparing makes this
            // branch run once per start; the activity is told it is playing and starts its
            // progress updates, then the notification is built on the first start or has its text
            // rewritten on later ones.
            if (preparing) {
                preparing = false;
                ((PlayerActivity) AppState.context).updatePlayState(true);
                ((PlayerActivity) AppState.context).updateProgress();
                AppState.audioPlaying = true;
                if (notificationBuilder == null) {
                    createNotification();
                } else {
                    updateNotificationText();
                }
            } else {
                // Later ready states with play requested, such as after resuming, only refresh the
                // play/pause control.
                updateNotification(player.getPlayWhenReady());
            }
        }
        // The lock is not reference counted, so repeated callbacks while playing acquire it once.
        // It has no timeout: it is held while playback runs, however long, until a callback
        // reports that playback no longer should.
        if (playWhenReady) {
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onRepeatModeChanged(int mode) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onCreate() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests permanent focus for the music stream.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Routes hardware media buttons to the support library's MediaButtonReceiver; stopPlayback
        // unregisters the same component.
        mediaButtonReceiver = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
        // One bandwidth meter is shared by the adaptive track selector and the data source
        // factory.
        bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "demoplayer"), bandwidthMeter);
        extractorsFactory = new DefaultExtractorsFactory();
        // The player is static, so a new service instance replaces whatever player the field held
        // before.
        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), trackSelector);
        player.addListener(this);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PlayerService.class.getName());
        wakeLock.setReferenceCounted(false);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Pauses when the audio output goes away, e.g. headphones pulled out; stopPlayback
        // unregisters it.
        registerReceiver(broadcastReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        instance = this;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The media session exists only on O and later, from the first notification.
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        super.onDestroy();
    }

    /**
     * Empty because onStartCommand is overridden without calling the superclass, so intents never
     * reach the worker thread and every command runs on the main thread instead.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }

    /**
     * Called for every startService call and dispatches by action; an action matching none of the
     * three cases does nothing.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        try {
            // A null intent or null action makes the switch throw; the catch prints it, so such a
            // start does nothing.
            switch (intent.getAction()) {
                case ACTION_PLAY:
                    startPlayback(1);
                    break;
                case ACTION_TOGGLE:
                    togglePlayback();
                    break;
                case ACTION_STOP:
                    stopPlayback(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed and then deliver
        // a null intent, which the catch above absorbs.
        return START_STICKY;
    }

    /**
     * Builds the ongoing notification once, puts the service in the foreground under id 101, then
     * fills in text and the play/pause control through updateNotificationText.
     */
    private void createNotification() {
        notificationView = new RemoteViews(getPackageName(), R.layout.layout_noti_small);
        Intent homeIntent = new Intent(this, Home.class);
        homeIntent.setAction(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        homeIntent.putExtra("isnoti", true);
        // Tapping the notification relaunches Home as the launcher entry, with the boolean extra
        // isnoti set to true.
        PendingIntent start = PendingIntent.getActivity(this, 0, homeIntent, 0);
        Intent toggleIntent = new Intent(this, PlayerService.class);
        toggleIntent.setAction(ACTION_TOGGLE);
        // The toggle intent uses FLAG_UPDATE_CURRENT, so updateNotification can rebuild the same
        // intent later; the stop intent uses FLAG_CANCEL_CURRENT, which replaces any earlier stop
        // intent with a new one.
        PendingIntent pause = PendingIntent.getService(this, 0, toggleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent stopIntent = new Intent(this, PlayerService.class);
        stopIntent.setAction(ACTION_STOP);
        PendingIntent stop = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The app name also serves as the channel id; the channel itself is created only on O and
        // later.
        String channelId = getString(R.string.app_name);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_back))
                .setContentTitle(AppState.appTitle)
                .setColor(Color.WHITE)
                .setContentIntent(start)
                .setSmallIcon(R.drawable.ic_notification)
                .setTicker(getString(R.string.app_name))
                .setChannelId(channelId)
                .setOngoing(true);
        // On O and later a MediaStyle notification with four actions is used: previous, pause,
        // next and close. Index 1 holds the play/pause toggle that updateNotification swaps, and
        // the compact view shows indices 1 and 3, pause and close; previous and next carry no
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String channelName = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            mMediaSession = new MediaSessionCompat(getApplicationContext(), getString(R.string.app_name));
            mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            notificationBuilder
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mMediaSession.getSessionToken()).setShowCancelButton(true).setShowActionsInCompactView(1, 3).setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(getApplicationContext(), PlaybackStateCompat.ACTION_STOP)))
                    .addAction(new NotificationCompat.Action(R.drawable.ic_skip_previous_black_24dp, "Prvious", null))
                    .addAction(new NotificationCompat.Action(R.drawable.ic_pause_white_24dp, "Pause", pause))
                    .addAction(new NotificationCompat.Action(R.drawable.ic_skip_next_black_24dp, "Next", null))
                    .addAction(new NotificationCompat.Action(R.drawable.ic_close_white_24dp, "Close", stop));
            notificationBuilder.setContentTitle(AppState.appTitle);
            notificationBuilder.setContentText(getString(R.string.app_name));
        } else {
            // Before O the custom layout's own buttons carry the toggle and stop intents.
            notificationView.setOnClickPendingIntent(R.id.imageView_noti_play, pause);
            notificationView.setOnClickPendingIntent(R.id.status_bar_collapse, stop);
            notificationView.setImageViewResource(R.id.imageView_noti_play, R.drawable.ic_pause_white_24dp);
            notificationView.setTextViewText(R.id.status_bar_track_name, getString(R.string.app_name));
            notificationView.setTextViewText(R.id.status_bar_artist_name, AppState.appTitle);
            notificationBuilder.setCustomContentView(notificationView).setCustomBigContentView(notificationView);
        }
        // Id 101 is shared with updateNotification, so later notify calls replace this
        // notification instead of adding another.
        startForeground(101, notificationBuilder.build());
        updateNotificationText();
    }

    /**
     * Rebuilds the notification for the given play state and tells the activity the same state. On
     * O and later it removes action 1 and inserts a new one at the same index, so the action order
     * set in createNotification must stay fixed.
     */
    @SuppressLint("RestrictedApi")
    private void updateNotification(Boolean playing) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // mActions is a library-internal list, hence the RestrictedApi suppression;
                // removing index 1 relies on the four actions added in createNotification.
                notificationBuilder.mActions.remove(1);
                Intent toggleIntent = new Intent(this, PlayerService.class);
                toggleIntent.setAction(ACTION_TOGGLE);
                PendingIntent pause = PendingIntent.getService(this, 0, toggleIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                if (playing) {
                    notificationBuilder.mActions.add(1, new NotificationCompat.Action(R.drawable.ic_pause_white_24dp, "Pause", pause));
                    ((PlayerActivity) AppState.context).updatePlayState(true);
                } else {
                    notificationBuilder.mActions.add(1, new NotificationCompat.Action(R.drawable.ic_play_arrow_white_24dp, "Play", pause));
                    ((PlayerActivity) AppState.context).updatePlayState(false);
                }
            } else {
                if (playing) {
                    notificationView.setImageViewResource(R.id.imageView_noti_play, R.drawable.ic_pause_white_24dp);
                    ((PlayerActivity) AppState.context).updatePlayState(true);
                } else {
                    notificationView.setImageViewResource(R.id.imageView_noti_play, R.drawable.ic_play_arrow_white_24dp);
                    ((PlayerActivity) AppState.context).updatePlayState(false);
                }
            }
            // Reposting under id 101 replaces the shown notification; any exception, such as from
            // a builder not yet created, is printed and the update is skipped.
            notificationManager.notify(101, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always plays the asset files/1.mp3 from the start: it sets preparing so the next ready
     * callback completes the start, prepares the player, requests play, then has the activity set
     * up its progress bar.
     */
    private void startPlayback(int start) {
        preparing = true;
        DataSpec dataSpec = new DataSpec(Uri.parse("asset:///files/1.mp3"));
        AssetDataSource audioAssetsDataSource = new AssetDataSource(this);
        try {
            // Opening the asset source sets the URI that getUri passes to the media source below;
            // an open failure is only printed.
            audioAssetsDataSource.open(dataSpec);
        } catch (AssetDataSource.AssetDataSourceException e) {
            e.printStackTrace();
        }
        PlayerSourceProvider sourceProvider = new PlayerSourceProvider(this, audioAssetsDataSource);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(audioAssetsDataSource.getUri(), sourceProvider, new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
        // Play is requested before the player is ready, so onPlayerStateChanged later sees ready
        // with play requested and completes the start.
        player.setPlayWhenReady(true);
        ((PlayerActivity) AppState.context).setupProgressBar();
    }

    /**
     * Tears down in order: the activity is told first, then the player is stopped and released,
     * audio focus and receivers are dropped, and finally the service stops and leaves the
     * foreground.
     */
    private void stopPlayback(Intent intent) {
        // The activity is touched only when audio was marked playing, which the first ready
        // callback sets.
        if (AppState.audioPlaying) {
            ((PlayerActivity) AppState.context).updatePlayState(false);
            ((PlayerActivity) AppState.context).stopBlink();
        }
        try {
            AppState.audioPlaying = false;
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            // With the static player set to null, isPlaying returns false.
            player = null;
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; it is printed and the stop continues.
            try {
                audioManager.abandonAudioFocus(audioFocusListener);
                audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
                unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            stopService(intent);
            // Passing true also removes the notification.
            stopForeground(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Flips play-when-ready, records the new value in AppState.notifyEnabled, and refreshes the
     * notification and activity to match; the wake lock follows through the resulting state-change
     * callback.
     */
    final void togglePlayback() {
        boolean playWhenReady;
        if (PlayerService.player.getPlayWhenReady()) {
            playWhenReady = false;
            PlayerService.player.setPlayWhenReady(false);
        } else {
            playWhenReady = true;
            PlayerService.player.setPlayWhenReady(true);
        }
        AppState.notifyEnabled = playWhenReady;
        updateNotification(PlayerService.player.getPlayWhenReady());
    }

    /**
     * Hands the end of playback to the activity's stopPlayback; AppState.context must be a
     * PlayerActivity.
     */
    private void refreshActivity() {
        ((PlayerActivity) AppState.context).stopPlayback();
    }

    /**
     * Writes the title (AppState.appTitle) and text (the app name) for the current Android
     * version, then refreshes the play/pause control, which also reposts the notification.
     */
    private void updateNotificationText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setContentTitle(AppState.appTitle);
            notificationBuilder.setContentText(getString(R.string.app_name));
        } else {
            notificationView.setTextViewText(R.id.status_bar_track_name, getString(R.string.app_name));
            notificationView.setTextViewText(R.id.status_bar_artist_name, AppState.appTitle);
        }
        updateNotification(player.getPlayWhenReady());
    }

}
