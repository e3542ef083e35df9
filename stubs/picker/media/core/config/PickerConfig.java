package picker.media.core.config;

/**
 * Stand-in for the media picker's settings: what may be picked and how many.
 */
public class PickerConfig {
    private boolean onlyImage;
    private int maxCount = 1;

    public PickerConfig onlyImage() {
        onlyImage = true;
        return this;
    }

    public PickerConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public boolean isOnlyImage() {
        return onlyImage;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
