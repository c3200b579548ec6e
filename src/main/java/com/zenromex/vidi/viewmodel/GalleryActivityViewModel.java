package com.zenromex.vidi.viewmodel;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenromex.vidi.service.AwsService;

/**
 * Holds GalleryActivity's connection to AwsService and the upload states the service publishes.
 */
public class GalleryActivityViewModel extends ViewModel {
    /**
     * The binder is kept in the ViewModel so it outlives the activity's configuration changes.
     */
    private final MutableLiveData<AwsService.MyBinder> liveBinder = new MutableLiveData<>();
    private final MutableLiveData<AwsService.STATUS> liveStatus = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // ServiceConnection callbacks arrive on the main thread, so setValue is allowed here.
            liveBinder.setValue((AwsService.MyBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Null tells observers the service has gone and the old binder must not be used.
            liveBinder.setValue(null);
        }
    };

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public LiveData<AwsService.MyBinder> getLiveBinder() {
        return liveBinder;
    }

    public LiveData<AwsService.STATUS> getLiveStatus() {
        return liveStatus;
    }

    /**
     * May be called from any thread; each state reaches the observers on the main thread, in order
     * (postValue would keep only the latest).
     */
    public void setStatus(final AwsService.STATUS status) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                liveStatus.setValue(status);
                // Cleared so an observer added later (one per list reload) is not handed this old state again.
                liveStatus.setValue(null);
            }
        });
    }
}
