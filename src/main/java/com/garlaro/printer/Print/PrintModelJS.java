/*
 * Holds one SVG content string, which this class only sets.
 */
package com.garlaro.printer.Print;

public class PrintModelJS {
    private String svgContent;

    public void setSvgContent(String svgContent) {
        this.svgContent = svgContent;
    }

}
