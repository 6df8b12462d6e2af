/*
 * Accepts files whose text after the last dot is exactly "jpg". The match is case-sensitive, so
 * "a.JPG" is rejected, and a name with no dot is compared whole.
 */
package avalon.animeavatarmaker.animemaker;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

class JpgFileFilter implements FileFilter {
    final AvatarSaveHistoryActivity activity;
    private final List<String> extensions;

    JpgFileFilter(AvatarSaveHistoryActivity activity) {
        this.activity = activity;
        this.extensions = Arrays.asList("jpg");
    }

    @Override
    public boolean accept(File pathname) {
        String path = pathname.getPath();
        return extensions.contains(path.substring(path.lastIndexOf(".") + 1));
    }
}
