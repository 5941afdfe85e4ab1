package com.android.aidraw.viva.view.selfdefined;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.aidraw.viva.R;

/**
 * An ImageView with rounded corners, read from the RoundCornerImageView attributes. radiusSize
 * applies to every corner that has no radius of its own.
 */
public class RadiusImageView extends AppCompatImageView {

    /**
     * Corner radii in the order Path.addRoundRect takes them: left top, right top, right bottom,
     * left bottom, each given twice (x and y).
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        float radius = typedArray.getDimension(R.styleable.RoundCornerImageView_radiusSize, 0);
        float leftTop = typedArray.getDimension(R.styleable.RoundCornerImageView_left_top_radius, radius);
        float rightTop = typedArray.getDimension(R.styleable.RoundCornerImageView_right_top_radius, radius);
        float rightBottom = typedArray.getDimension(R.styleable.RoundCornerImageView_right_bottom_radius, radius);
        float leftBottom = typedArray.getDimension(R.styleable.RoundCornerImageView_left_bottom_radius, radius);
        typedArray.recycle();
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
