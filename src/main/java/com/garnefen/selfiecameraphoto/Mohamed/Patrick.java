/*
 * Holds four string settings, a mask name, an effect, an opacity and a grayscale value, each with
 * a getter and a setter. None is parsed or checked here.
 */
package com.garnefen.selfiecameraphoto.Mohamed;

public class Patrick {
    String MaskName, Opacity, Effect, GrayScale;

    /**
     * The argument order is MaskName, Effect, Opacity, GrayScale, which differs from the field
     * order, so callers must pass Effect second and Opacity third, or the two values land in each
     * other's fields.
     */
    public Patrick(String MaskName, String Effect, String Opacity, String GrayScale) {
        this.MaskName = MaskName;
        this.Effect = Effect;
        this.Opacity = Opacity;
        this.GrayScale = GrayScale;

    }

    public String getMaskName() {
        return MaskName;
    }

    public void setMaskName(String maskName) {
        MaskName = maskName;
    }

    public String getEffect() {
        return Effect;
    }

    public void setEffect(String effect) {
        Effect = effect;
    }

    public String getOpacity() {
        return Opacity;
    }

    public void setOpacity(String opacity) {
        Opacity = opacity;
    }

    public String getGrayScale() {
        return GrayScale;
    }

    public void setGrayScale(String grayScale) {
        GrayScale = grayScale;
    }
}
