/*
 * Draws text into a separate off-screen bitmap that covers one text box, then hands that bitmap to
 * the subclass's printImage at the box's page position. Call setTextFont and initTextBox first,
 * because they create the paint and the canvas that printText draws on. Then call printText one or
 * more times, and call flushText last to place the result on the page. Subclasses can change the
 * box background, the pixel format, anti-aliasing and linear text through the protected hooks.
 */
package com.garlaro.printer.Print.printerservice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class AbstractCanvasTextPrinter implements  PrinterRenderer{

    /**
     * Origin and size of the text box in page pixels. The text canvas covers only the box, so page
     * coordinates are shifted by textX and textY before drawing.
     */
    protected int textX,textY,textWidth,textHeight;
    protected TextPaint textPaint;
    protected Bitmap textBitmap;
    protected Canvas textCanvas;
    /**
     * Background fill of the text bitmap. Here it is opaque white, so a flushed box covers
     * whatever lies under it on the page.
     */
    protected int eraseColor(){
        return Color.WHITE;
    }
    protected boolean isLinearText(){
        return true;
    }
    protected boolean isAntiAlias(){
        return  false;
    }

    protected Bitmap.Config bitmapConfig() {
        return Bitmap.Config.RGB_565;
    }

    @Override
    public void setTextFont(String name,int style, int fontHeight) {
        Typeface typeface=Typeface.create(name,style);
        textPaint=new TextPaint();
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(isAntiAlias());
        textPaint.setLinearText(isLinearText());
        // fontHeight becomes the paint's text size in pixels.
        textPaint.setTextSize(fontHeight);
    }

    @Override
    public void initTextBox(int x,int y,int width,int height) {
        textX=x;textY=y;textWidth=width;textHeight=height;
        // Bitmap.createBitmap throws if width or height is zero or negative.
        textBitmap=Bitmap.createBitmap(width,height,bitmapConfig());
        textBitmap.eraseColor(eraseColor());
        textCanvas=new Canvas(textBitmap);
    }

    @Override
    public void printText(String content, String justification, boolean wordWrap, int x, int y) {
        if(wordWrap)
            printMultilineText(content,justification,x,y);
        else
            printText(content,justification,x,y);
    }

    /**
     * Wraps the text at textWidth and draws it from the box's top-left corner, so x and y have no
     * effect here. Only "center" centres the text, both line by line and vertically. Any other
     * value, including "right", is left-aligned and placed at the top.
     */
    private void printMultilineText(String content, String justification, int x, int y) {
        Layout.Alignment align;
        switch (justification){
            case "center":align= Layout.Alignment.ALIGN_CENTER;break;
            default:align= Layout.Alignment.ALIGN_NORMAL;break;
        }

        // Sets the paint to LEFT so an alignment left over from the single-line path cannot shift
        // the layout's lines.
        textPaint.setTextAlign(Paint.Align.LEFT);
        StaticLayout.Builder builder=StaticLayout.Builder.obtain(content,0,content.length(),
                textPaint,textWidth);
        builder.setAlignment(align);
        StaticLayout fixedSize=builder.build();

        textCanvas.save();
        if (align== Layout.Alignment.ALIGN_CENTER)
            textCanvas.translate(0,(textHeight-fixedSize.getHeight())/2);

        fixedSize.draw(textCanvas);
        // Restoring drops the translation so later draws on the same canvas are not offset.
        textCanvas.restore();
    }

    /**
     * Draws one unwrapped line, using y as the baseline after it is pushed down by half the spare
     * box height. For example, a 40 px box and a font whose descent minus ascent is 30 give y +=
     * 5.
     */
    private void printText(String content, String align,int x,int y){

        Paint.FontMetrics metrics=textPaint.getFontMetrics();
        float height=metrics.descent-metrics.ascent;

        y+=(int) ((textHeight-height)/2);

        // A null alignment, or one starting with neither "right" nor "center", falls through to
        // left alignment at x.
        if(align!=null&&align.startsWith("right")){
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // Right-aligned text ends at the box's right edge, so x is ignored.
            textCanvas.drawText(content,textWidth,y-textY,textPaint);
        }else if(align!=null&&align.startsWith("center")){
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Centred text is anchored at the box's horizontal middle, so the caller's x is
            // replaced.
            x=textWidth/2;
            textCanvas.drawText(content,x,y-textY,textPaint);
        }else {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textCanvas.drawText(content,x-textX,y-textY,textPaint);
        }
    }

    @Override
    public void flushText() {
        // Uses a null token because only the bitmap and its position are passed on.
        printImage(null,textBitmap,textX,textY);
    }
}
