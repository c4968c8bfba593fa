/*
 * Holds canvas drawing helpers: drawing a bitmap or a line of text centered on a point, and
 * rotating one point around another. Both centering helpers take the point's y as the horizontal
 * coordinate and its x as the vertical one.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.quanoto.xj.quanoto.R;

public  class DrawUtils {
    private  void make_img_center(Context context,Point p, Canvas canvas, Bitmap bitmap){

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.getFontMetrics();


        paint.setStrokeWidth(20);
        // Subtracting half the width and height puts the bitmap's center at (p.y, p.x).
        canvas.drawBitmap(bitmap, p.y - bitmap.getWidth() / 2, p.x - bitmap.getHeight() / 2, paint);

    }

    private void make_text_center(Canvas canvas, Context context, Point p,int TextColor,int textsize, String str){
        // The rectangle spans 20 dp on each side of (p.y, p.x), with its edges given in reverse
        // order; its center is still that point.
        Rect rect = new Rect(p.y+context.getResources().getDimensionPixelSize(R.dimen.dp_20), p.x+context.getResources().getDimensionPixelSize(R.dimen.dp_20),
        p.y-context.getResources().getDimensionPixelSize(R.dimen.dp_20), p.x-context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        Paint paint2 = new Paint();
        // Alpha 00 makes this fill fully transparent.
        paint2.setColor(Color.parseColor("#00ffffff"));
        canvas.drawRect(rect, paint2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // TextColor is a color resource id, resolved here to a color value.
        paint.setColor(context.getResources().getColor(TextColor));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textsize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        paint.setStrokeWidth(20);
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and bottom positive, so this centers the glyph box vertically; e.g.
        // centerY 100, top -40 and bottom 10 give a baseline of 115.
        int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        canvas.drawText(str ,rect.centerX(), baseLineY, paint);

    }

    private static Point calcNewPoint(Point p0, Point pr, float angle) {
        float newx = 0;
        float newy = 0;
        // The rotation is the given angle plus 90 degrees, converted to radians.
        double bihu=(float) ((Math.PI*(angle+90))/180);
        float cos = (float) Math.cos(bihu);
        float sin = (float) Math.sin(bihu);
        // Standard 2D rotation of p0 about pr; e.g. angle 0 turns (10,0) about (0,0) by 90 degrees
        // to (0,10) after truncation to int.
        newx = (p0.x - pr.x) * cos - (p0.y - pr.y) * sin + pr.x;
        newy = (p0.x - pr.x) * sin + (p0.y - pr.y) * cos + pr.y;
        return new Point((int) newx, (int) newy);
    }


}
