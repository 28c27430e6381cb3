/*
 * Clips an image view's drawing to a rounded rectangle. The constructors fix the corner radius in
 * pixels, onSizeChanged rebuilds the clip path for each new size, and onDraw draws the image
 * inside that path.
 */
package kr.co.welvirel.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to a rectangle with rounded corners.
 */
public class CornerRoundImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 12f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public CornerRoundImageView(Context context) {
        super(context);
        initView(context);
    }

    public CornerRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CornerRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Converts dp to pixels. At density 3, the 12 dp radius becomes 36 px.
        mRadius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        // A radius above half the shorter side would make the corners overlap.
        float radius = Math.min(mRadius, Math.min(w, h) / 2f);
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The saved state is restored after drawing, so the clip applies only to the image itself
        // and not to anything drawn later on this canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
