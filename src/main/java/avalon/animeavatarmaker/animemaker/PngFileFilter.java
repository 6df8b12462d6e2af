/*
 * Accepts files whose text after the last dot is exactly "png". The match is case-sensitive, so
 * "a.PNG" is rejected, and a name with no dot is compared whole.
 */
package avalon.animeavatarmaker.animemaker;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class PngFileFilter implements FileFilter {
    final AvatarSaveHistoryActivity activity;
    private final List<String> extensions;

    PngFileFilter(AvatarSaveHistoryActivity activity) {
        this.activity = activity;
        this.extensions = Arrays.asList("png");
    }

    @Override
    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
