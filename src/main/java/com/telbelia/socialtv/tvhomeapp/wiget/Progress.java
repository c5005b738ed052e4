/*
 * Shows one shared loading dialog whose logo pulses while it is up. init builds the dialog and a
 * fresh repeating animator, both held in static fields; showNow shows the dialog and starts the
 * animator, deshow dismisses it, and onStop cancels the animator. The frame callback needs the
 * logo that onCreate binds on first show.
 */
package com.telbelia.socialtv.tvhomeapp.wiget;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.telbelia.socialtv.tvhomeapp.R;
import com.telbelia.socialtv.tvhomeapp.pojo.Logger;

public class Progress extends Dialog {
    private ImageView logo;
    private Context context;

    private View rootView;
    float baseY;

    private static Progress progress;
    int pendingCount;
    static ValueAnimator anim;

    private Progress(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.ProgressTheme);
        this.context = context;
        setCancelable(cancelable);

        // The animator is static and replaced on each construction, so only the latest dialog's
        // logo is animated; the earlier one is cancelled first.
        if (anim != null)
            anim.cancel();
        // Runs from 1 to 3 in 500 ms, then back to 1, forever.
        anim = ValueAnimator.ofFloat(1.0f, 3.0f);
        anim.setDuration(500);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float cv = (Float) valueAnimator.getAnimatedValue();
                // Horizontal scale is 2 - cv up to 2 and cv - 1 above it, so cv 1.5 gives 0.5 and
                // cv 2.5 gives 1.5.
                logo.setScaleX(cv > 2.0f ? cv - 1f: 3.0f - cv - 1f);
                // Moves the logo 3 px up each frame while cv is in [2, 3) and 3 px down otherwise,
                // relative to where it already is.
                logo.setY(logo.getY() + (((int) cv) % 2 == 0 ? -3 : 3));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.progress_layout);
        logo = (ImageView) this.findViewById(R.id.progress_logo);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on the UI thread on every dismiss (deshow or cancel); showNow starts it again.
        anim.cancel();
    }

    /**
     * Each call replaces the shared dialog; it is cancelable, so the back key dismisses it.
     */
    public static Progress init(Context context) {
        progress = new Progress(context, true, null);
        return progress;
    }

    /**
     * Exceptions, including a call before init, are logged rather than thrown.
     */
    public static void showNow() {
        try {
            progress.show();
            anim.start();
        } catch (Exception e) {
            Logger.saveException("ERR", e.getMessage());
        }
    }

    public static void deshow()
    {
        try {
            if (progress.isShowing())
                progress.dismiss();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
