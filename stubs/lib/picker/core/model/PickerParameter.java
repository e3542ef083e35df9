package lib.picker.core.model;

/**
 * Stand-in for the picker library's request: what to pick and the code carried back.
 */
public class PickerParameter {
    private String mimeType = "*/*";
    private int requestCode;

    public PickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public PickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
