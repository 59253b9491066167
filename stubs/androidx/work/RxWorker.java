/*
 * Stand-in for androidx.work.RxWorker of WorkManager's work-rxjava2 module, which no registry serves for the
 * support-library WorkManager (android.arch.work 1.0.x). Written from its callers over the served ListenableWorker:
 * the Single of createWork() runs on the worker's background executor and its item completes the work.
 */
package androidx.work;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable mDisposable;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();
        mDisposable = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(new BiConsumer<Result, Throwable>() {
                    @Override
                    public void accept(Result result, Throwable throwable) {
                        if (throwable != null) {
                            future.setException(throwable);
                        } else {
                            future.set(result);
                        }
                    }
                });
        return future;
    }

    @Override
    public void onStopped() {
        Disposable disposable = mDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
