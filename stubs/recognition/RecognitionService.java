package recognition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;

/**
 * Plain stand-in for the online mushroom-recognition service (no served package recognizes
 * mushrooms): it refuses a file that is missing or not a PNG or JPEG, and scores its species from
 * the file's content, so the same picture always gets the same answer.
 */
public class RecognitionService {
    private static final String[] SPECIES = {"香菇", "平菇", "金针菇", "草菇", "杏鲍菇", "松茸", "鸡枞菌", "牛肝菌"};

    /** The three likeliest species, likeliest first, each with its confidence in percent. */
    public static List<String[]> recognize(String path) throws IOException {
        byte[] image = Files.readAllBytes(new File(path).toPath());
        boolean png = image.length > 8 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        boolean jpeg = image.length > 3 && image[0] == (byte) 0xFF && image[1] == (byte) 0xD8;
        if (!png && !jpeg) throw new IOException("not an image: " + path);
        CRC32 crc = new CRC32();
        crc.update(image);
        Random random = new Random(crc.getValue());
        double[] scores = new double[SPECIES.length];
        double total = 0;
        for (int i = 0; i < scores.length; i++) total += scores[i] = Math.pow(random.nextDouble(), 3);
        List<String[]> results = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            int best = 0;
            for (int i = 1; i < scores.length; i++) if (scores[i] > scores[best]) best = i;
            results.add(new String[] {SPECIES[best], String.valueOf(Math.round(100 * scores[best] / total))});
            scores[best] = -1;
        }
        return results;
    }
}
