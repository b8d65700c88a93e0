/*
 * A download's source URL and target file, plus a copy-on-write list of failed indexes that can be
 * appended to while other threads read it.
 */
package cn.jy.ad.code;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 下载任务
 */
public class TransferTask {
    public final String url;
    public final File file;
    public final List<Integer> failedIndexes = new CopyOnWriteArrayList<>();

    public TransferTask(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
