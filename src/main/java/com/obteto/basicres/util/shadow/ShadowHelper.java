/*
 * Builds a shadow Config from layout attributes and paints it on a view's canvas. initConfig reads
 * a single shadowCorner size and gives it to all four corners. draw paints with DST_OVER, which
 * fills only pixels that are still uncovered, so the view's own content must be drawn before the
 * call for the shadow to end up behind it.
 */
package com.obteto.basicres.util.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.R;

/**
 * Draws a soft shadow under a view's content: the view's shape, inset by the blur radius and moved by the
 * offset, blurred in the shadow colour, and put behind what the view has drawn already.
 */
public class ShadowHelper {

    /** The shadow that a view's layout attributes (ShadowView styleable) ask for. */
    public static Config initConfig(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        int corner = a.getDimensionPixelSize(R.styleable.ShadowView_shadowCorner, 0);
        Config config = Config.obtain()
                .color(a.getColor(R.styleable.ShadowView_shadowColor, 0x33000000))
                .radius(a.getDimensionPixelSize(R.styleable.ShadowView_shadowRadius, 0))
                .xOffset(a.getDimensionPixelSize(R.styleable.ShadowView_shadowXOffset, 0))
                .yOffset(a.getDimensionPixelSize(R.styleable.ShadowView_shadowYOffset, 0))
                .leftTopCorner(corner).rightTopCorner(corner).leftBottomCorner(corner).rightBottomCorner(corner);
        a.recycle();
        return config;
    }

    public static void draw(Canvas canvas, View view, Config config) {
        // With no config, or a radius of zero or less, nothing is drawn and the view's layer type
        // is left unchanged.
        if (config == null || config.radius <= 0) return;
        // Shadow layers on shapes need a software layer on many Android versions, so the view is
        // switched to one on the first draw and stays that way.
        if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(config.color);
        // The fill also uses config.color, so the rounded shape itself is painted in the shadow
        // colour beneath the content.
        paint.setShadowLayer(config.radius, config.xOffset, config.yOffset, config.color);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        // The rect is inset by the blur radius so the blur stays inside the view's bounds. For
        // example, a 100x60 view with radius 8 gives a rect from 8,8 to 92,52.
        RectF rect = new RectF(config.radius, config.radius, view.getWidth() - config.radius,
                view.getHeight() - config.radius);
        // Path.addRoundRect takes x,y radius pairs clockwise from the top-left corner, so each
        // corner value appears twice.
        float[] radii = {config.leftTopCorner, config.leftTopCorner, config.rightTopCorner, config.rightTopCorner,
                config.rightBottomCorner, config.rightBottomCorner, config.leftBottomCorner, config.leftBottomCorner};
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
