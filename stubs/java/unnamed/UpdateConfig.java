/*
 * Keeps one shared configuration in a single static instance: each setter stores its value as
 * given, and each getter returns it, or null until it has been set.
 */
package unnamed;

/**
 * Stand-in for the app-update library's global configuration. MyApplication fills it once;
 * Updater reads it for every check.
 */
public class UpdateConfig {

    private static final UpdateConfig CONFIG = new UpdateConfig();

    private String checkUrl;
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;
    private CheckWorker checkWorker;
    private CheckNotifier checkNotifier;
    private FileCreator fileCreator;
    private DownloadNotifier downloadNotifier;
    private InstallStrategy installStrategy;
    private UpdateParser parser;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    public void setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void setCheckWorker(CheckWorker checkWorker) {
        this.checkWorker = checkWorker;
    }

    public void setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
    }

    public void setFileCreator(FileCreator fileCreator) {
        this.fileCreator = fileCreator;
    }

    public void setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
    }

    public void setInstallStrategy(InstallStrategy installStrategy) {
        this.installStrategy = installStrategy;
    }

    public void setParser(UpdateParser parser) {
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

    public UpdateParser getParser() {
        return parser;
    }
}
