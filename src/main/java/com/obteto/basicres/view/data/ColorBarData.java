package com.obteto.basicres.view.data;

/**
 * A bar made of coloured parts, one per value, stacked from the bottom.
 */
public class ColorBarData extends BarData {
    /**
     * Both arrays start empty, so a new bar sums to 0.
     */
    private float[] values = new float[0];
    private int[] colors = new int[0];

    public float[] getValues() {
        return values;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** The sum of the parts. */
    public float getValuesSum() {
        // For example {2, 3.5} gives 5.5.
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
