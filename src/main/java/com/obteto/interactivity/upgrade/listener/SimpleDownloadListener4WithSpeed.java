/*
 * Gives an empty body to each callback of okdownload's DownloadListener4WithSpeed, so a subclass
 * only overrides the callbacks it needs. Any callback it does not override does nothing.
 */
package com.obteto.interactivity.upgrade.listener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

/**
 * 简单实现，使用时复写您需要的方法
 */
public class SimpleDownloadListener4WithSpeed extends DownloadListener4WithSpeed {
    /**
     * Receives the breakpoint info and speed model when the task's info is ready; fromBreakpoint
     * is the flag okdownload passes with them.
     */
    @Override
    public void infoReady(@NonNull DownloadTask task,
                             @NonNull BreakpointInfo info, boolean fromBreakpoint,
                             @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model){}

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex,
                             @NonNull Map<String, List<String>> requestHeaderFields){}

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode,
                           @NonNull Map<String, List<String>> responseHeaderFields){}

    /**
     * Reports one block's offset with that block's own SpeedCalculator; progress below reports the
     * task-wide offset and speed.
     */
    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex,
                                 long currentBlockOffset, @NonNull SpeedCalculator blockSpeed){}

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset,
                            @NonNull SpeedCalculator taskSpeed){}

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info,
                            @NonNull SpeedCalculator blockSpeed){}

    @Override
    public void taskStart(@NonNull DownloadTask task){}

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                           @NonNull SpeedCalculator taskSpeed){}
}
