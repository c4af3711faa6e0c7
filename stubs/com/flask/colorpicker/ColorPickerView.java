// Stand-in for the QuadFlask colour picker (not served here): only the wheel types that the
// dialog builder takes.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
