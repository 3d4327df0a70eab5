package unnamed;

/**
 * Stand-in for the app-update library's global configuration. MyApplication fills it once;
 * Updater reads it for every check.
 */
public class jb1 {

    private static final jb1 CONFIG = new jb1();

    private String checkUrl;
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;
    private CheckWorker checkWorker;
    private CheckNotifier checkNotifier;
    private FileCreator fileCreator;
    private DownloadNotifier downloadNotifier;
    private InstallStrategy installStrategy;
    private wb1 parser;

    public static jb1 e() {
        return CONFIG;
    }

    public void y(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void s(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    public void q(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void r(CheckWorker checkWorker) {
        this.checkWorker = checkWorker;
    }

    public void t(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
    }

    public void v(FileCreator fileCreator) {
        this.fileCreator = fileCreator;
    }

    public void u(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
    }

    public void x(InstallStrategy installStrategy) {
        this.installStrategy = installStrategy;
    }

    public void w(wb1 parser) {
        this.parser = parser;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public CheckCallback getCheckCallback() {
        return checkCallback;
    }

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    public CheckWorker getCheckWorker() {
        return checkWorker;
    }

    public CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }

    public FileCreator getFileCreator() {
        return fileCreator;
    }

    public DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }

    public InstallStrategy getInstallStrategy() {
        return installStrategy;
    }

    public wb1 getParser() {
        return parser;
    }
}
