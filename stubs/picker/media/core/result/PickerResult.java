package picker.media.core.result;

/**
 * Stand-in for the media picker's result: success, how many items were picked and the first
 * one's path.
 */
public class PickerResult {
    private final boolean success;
    private final int count;
    private final String path;

    public PickerResult(boolean success, int count, String path) {
        this.success = success;
        this.count = count;
        this.path = path;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public String getPath() {
        return path;
    }
}
