package unnamed;

/**
 * Stand-in for the app-update library's update model: one version offered by the backend, as
 * built by the app's UpdateParser.
 */
public class Update {

    private String downloadUrl;
    private int versionCode;
    private String versionName;
    private String versionDesc;
    private boolean forced;
    private boolean ignore;

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    /**
     * A forced update offers no way to decline it.
     */
    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setIgnore(boolean ignore) {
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
