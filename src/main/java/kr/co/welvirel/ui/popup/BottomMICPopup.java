/*
 * Bottom sheet that records microphone audio into an MP4 file and hands the file path to an
 * OnMicPopupListener. Taps on the centre area cycle mStatus: from none a tap starts recording,
 * during recording a tap stops it and enables send, and once stopped a tap discards the take and
 * records again. A Timer ticks once a second off the main thread and posts the elapsed time and a
 * five-minute progress value back to the main looper. At the five-minute cap the timer stops the
 * recording itself. onStop releases the recorder and cancels the timer.
 */
package kr.co.welvirel.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.welvirel.R;
import kr.co.welvirel.databinding.LayoutBottomPopupMicBinding;
import kr.co.welvirel.ui.listener.OnMicPopupListener;

public class BottomMICPopup extends BottomSheetDialog {


    private Context mContext;
    private LayoutBottomPopupMicBinding mBinding;
    private OnMicPopupListener mListener;

    private MediaRecorder recorder;
    private MediaPlayer mediaPlayer;

    /**
     * Absolute path of the current or last recording; it is set on each start and cleared if a
     * start fails.
     */
    private String fileName;
    /**
     * Cancelled and nulled in onStop. startTimerTask then creates a new one, because a cancelled
     * Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;

    /**
     * Seconds elapsed in the current recording, reset to 0 on each start and advanced on the timer
     * thread.
     */
    private int mSec = 0;

    public BottomMICPopup(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_popup_mic, null);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        setUIEventListener();
    }

    private void setUIEventListener() {
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mBinding.layoutCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MIC_PLAY stands for an active recording and MIC_STOP for a finished one that is
                // ready to send.
                if (mStatus == MICState.MIC_NONE) {
                    mBinding.ivMicIcon.setImageResource(R.drawable.btn_mic_pause);
                    mStatus = MICState.MIC_PLAY;
                    // 녹음
                    startTimerTask();
                } else if (mStatus == MICState.MIC_PLAY) {
                    mBinding.ivMicIcon.setImageResource(R.drawable.btn_mic_play);
                    mStatus = MICState.MIC_STOP;

                    // Send becomes usable only after a recording is stopped, so the path handed
                    // out belongs to a stopped recorder.
                    mBinding.btnMicSend.setEnabled(true);
                    mBinding.btnMicSend.setBackgroundResource(R.drawable.button_bg_16c066);
                    mBinding.btnMicSend.setTextColor(getContext().getResources().getColor(R.color.white_color));
                    // 녹음 중지
                    stopTimerTask();
                    // The recorder is released and nulled after stopping, so the next start builds
                    // a new one.
                    if (recorder != null) {
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                    }
                } else if (mStatus == MICState.MIC_STOP) {
                    // Recording again resets the label and disables send until the new take is
                    // stopped.
                    mBinding.tvTime.setText("0:00");
                    mBinding.ivMicIcon.setImageResource(R.drawable.btn_mic_pause);
                    mStatus = MICState.MIC_PLAY;

                    mBinding.btnMicSend.setEnabled(false);
                    mBinding.btnMicSend.setBackgroundResource(R.drawable.button_bg_e9e9e9);
                    mBinding.btnMicSend.setTextColor(getContext().getResources().getColor(R.color.bk_divider_bg));

                    // 녹음
                    startTimerTask();
                }
            }
        });

        mBinding.btnMicSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Passes whatever path fileName holds at that moment; the sheet closes either
                    // way.
                    mListener.onMIC(fileName);
                }
                dismiss();
            }
        });
    }

    public void setEventListener(OnMicPopupListener listener) {
        mListener = listener;
    }


    private void startTimerTask() {
        // Cancels any running tick first, so two tasks never count at the same time.
        stopTimerTask();

        // The previous file is deleted before a new take, so only the latest recording stays on
        // disk. Deletion errors are printed and ignored.
        if (fileName != null && !fileName.isEmpty()) {
            try {
                File file = new File(fileName);
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File storageDir = Environment.getExternalStorageDirectory();
        // A millisecond timestamp keeps successive file names distinct under the external storage
        // directory.
        fileName = new File(storageDir, "/MineChat/tmp_up_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();

        // Reused only when an earlier recorder was not released; after a stop the field is null
        // and a fresh recorder is created.
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // Source, format, encoder and output file are set in this order before prepare, as
        // MediaRecorder requires.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        recorder.setOutputFile(fileName);
        // A prepare or start failure releases the recorder and returns the sheet to NONE.
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            recorder.release();
            recorder = null;
            fileName = null;
            mBinding.ivMicIcon.setImageResource(R.drawable.btn_mic_play);
            mStatus = MICState.MIC_NONE;
            return;
        }

        // The counter and progress are reset only after recording has actually started.
        mSec = 0;
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.progressBar.setProgress(0);
        mBinding.tvGuide.setVisibility(View.INVISIBLE);
        mBinding.tvTime.setVisibility(View.VISIBLE);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first tick fires at once with mSec 0, so progress is skipped on it, and the
                // label reads 0:01 right away.
                if (mSec > 0) {
                    // Five minutes is 300 seconds. At mSec 150 this gives 150*100/300 = 50, and at
                    // mSec 300 it reaches 100.
                    float percent = (float)(mSec*100)/(5*60);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.progressBar.setProgressWithAnimation(percent, Long.valueOf(Long.parseLong("200")));

                            // At 100 percent the sheet stops itself, the same way a tap during
                            // recording would.
                            if (percent >= 100) {
                                mBinding.progressBar.setProgressWithAnimation(100, Long.valueOf(Long.parseLong("200")));
                                mBinding.ivMicIcon.setImageResource(R.drawable.btn_mic_play);
                                mStatus = MICState.MIC_STOP;

                                mBinding.btnMicSend.setEnabled(true);
                                mBinding.btnMicSend.setBackgroundResource(R.drawable.button_bg_16c066);
                                mBinding.btnMicSend.setTextColor(getContext().getResources().getColor(R.color.white_color));

                                stopTimerTask();
                                if (recorder != null) {
                                    recorder.stop();
                                    recorder.release();
                                    recorder = null;
                                }
                            }
                        }
                    });
                }

                mSec++;
                // Minutes and zero-padded seconds, so mSec 75 gives 1:15.
                String progress = String.format("%d:%02d", mSec / 60, mSec % 60);
                // The time label is a view too, so it is set on the main looper as well.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvTime.setText(progress);
                    }
                });
            }
        };
        if (timer == null) {
            timer = new Timer();
        }
        // No initial delay and a one-second period, so ticks follow elapsed seconds.
        timer.scheduleAtFixedRate(timerTask, 0 , 1000);
    }

    /**
     * Cancels only the task; the Timer is kept for the next start.
     */
    private void stopTimerTask() {
        if (timerTask != null) {
            Log.d("Timer", "stopTimerTask");
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimerTask();
        // stop can throw a RuntimeException, for example when almost nothing was recorded, and
        // catching it lets release still run.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public enum MICState {
        MIC_NONE,
        MIC_PLAY,
        MIC_STOP
    }
    /**
     * Starts as MIC_NONE and is changed by centre taps, by the timer's cap and by a failed start.
     */
    private MICState mStatus = MICState.MIC_NONE;

}
