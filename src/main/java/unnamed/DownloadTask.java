package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base download job. Subclasses supply download(), and run() resolves the file, checks storage,
 * registers the path, and reports back through the listener on the main executor.
 */
public abstract class DownloadTask implements Runnable{

    public DownloadListener2 listener;
    public DownloadRequest request;
    public DownloadEnvironment environment;


    /**
     * Static, so it is shared by all tasks. It maps each active task to its target file so that
     * two tasks never write to one file. Synchronized, as tasks run on worker threads while the
     * callbacks remove entries on the main thread.
     */
    public static Map<DownloadTask, File> taskFileMap = Collections.synchronizedMap(new HashMap<DownloadTask, File>());

    public static DownloadListener2 getListener(DownloadTask task){
        return task.listener;
    }

    public static Map getTaskFileMap(){
        return taskFileMap;
    }

    public final void registerFile(File file){
        // A file already claimed by another task throws here. run() catches that and reports it
        // through notifyError. The check and the put hold the map's lock together.
        synchronized (taskFileMap) {
            if(taskFileMap.containsValue(file)){

                throw new RuntimeException(
                        String.format("You can not download the same file using multiple download tasks simultaneously，the file path is %s", file.getAbsolutePath())
                );
            }
            taskFileMap.put(this, file);
        }
    }


    public abstract void download(String url, File file) throws Exception;

    public final void notifySuccess(final File file) {
        try {
            // The storage commit comes before any success callback. A failed commit is reported as
            // an error instead.
            environment.getStorage().commit();
        } catch (Exception e) {
            notifyError(e);
            return;
        }
        // With no listener nothing is posted, so the file is freed here.
        if(listener == null){ taskFileMap.remove(this); return; }
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked again when the post runs, because it can change after
                // posting.
                if(getListener(DownloadTask.this) == null) return;
                getListener(DownloadTask.this).onPrepared(file);
                getListener(DownloadTask.this).onSuccess(file);
                // The entry is removed only after the final callback, which frees the file for a
                // later task.
                getTaskFileMap().remove(DownloadTask.this);
            }
        });
    }




    public final void notifyError(final Throwable throwable) {
        if(listener == null){ taskFileMap.remove(this); return; }
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if(getListener(DownloadTask.this) == null) return;
                getListener(DownloadTask.this).onFailure(throwable);
                getTaskFileMap().remove(DownloadTask.this);

            }
        });
    }

    public final void notifyProgress(final long current, final long total) {
        if(listener == null)return;
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if(getListener(DownloadTask.this) == null) return;
                getListener(DownloadTask.this).onProgress(current, total);
            }
        });
    }

    public final void notifyStart() {
        if(listener == null)return;
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if(getListener(DownloadTask.this) == null) return;
                getListener(DownloadTask.this).onStart();
            }
        });
    }


    // 下面是内部使用代码

    public final  void setListener(DownloadListener2 listener){
        this.listener = listener;
    }

    public final void setRequest(DownloadRequest request){
        this.request = request;
    }

    public final void setEnvironment(DownloadEnvironment environment){
        this.environment = environment;
    }

    @Override
    public final void run() {
        try {
            // 获取下载文件
            File file = environment.getFileProvider().getFile(request, environment);

            // 判断存储中是否有完全下载完的文件
            environment.getStorage().prepare(request, file);

            // A file that is already complete is reported as a success straight away, on the main
            // executor, with no registration, start notice or commit.
            if(environment.getStorage().isCompleted()){
                MainExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if(getListener(DownloadTask.this) == null) return;
                        getListener(DownloadTask.this).onSuccess(file);
                    }
                });
                return;
            }

            // 文件路径注册
            registerFile(file);

            // 通知下载开始
            notifyStart();

            // 下载文件
            String url = request.getUrl();
            // Parent directories are created so that download() can open the file.
            file.getParentFile().mkdirs();

            download(url, file);

        } catch (Throwable throwable) {
            // Any Throwable from the steps above, including a registration conflict, becomes a
            // failure callback.
            notifyError(throwable);
        }
    }


}
