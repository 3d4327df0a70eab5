package unnamed;

/**
 * Stand-in for the app-update library's update model: one version offered by the backend, as
 * built by the app's wb1 parser.
 */
public class pc1 {

    private String downloadUrl;
    private int versionCode;
    private String versionName;
    private String versionDesc;
    private boolean forced;
    private boolean ignore;

    public pc1() {
    }

    public void k(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void l(int versionCode) {
        this.versionCode = versionCode;
    }

    public void m(String versionName) {
        this.versionName = versionName;
    }

    public void j(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    /**
     * A forced update offers no way to decline it.
     */
    public void h(boolean forced) {
        this.forced = forced;
    }

    public void i(boolean ignore) {
        this.ignore = ignore;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public boolean isForced() {
        return forced;
    }
}
