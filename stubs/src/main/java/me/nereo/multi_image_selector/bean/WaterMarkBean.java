package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

/**
 * Stand-in for the forked MultiImageSelector's me.nereo.multi_image_selector.bean.WaterMarkBean:
 * the text and style of the watermark the picker stamps on the chosen images.
 */
public class WaterMarkBean implements Serializable {
    public float textSize = 28;
    public String color = "#ffffff";
    public boolean antiAlias = true;
    public int alpha = 255;
    public float rotate;
    public String mark;

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
