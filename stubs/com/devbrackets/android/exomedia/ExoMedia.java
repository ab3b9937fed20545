// Stand-in for ExoMedia 4.x (com.devbrackets.android.exomedia, not served on Maven Central): keeps
// the data source factory provider the app registers. The stand-in VideoView plays nothing, so the
// provider is held but not asked for sources.
package com.devbrackets.android.exomedia;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class ExoMedia {

    public interface DataSourceFactoryProvider {
        @NonNull
        DataSource.Factory provide(@NonNull String userAgent, @Nullable TransferListener<? super DataSource> listener);
    }

    private static volatile DataSourceFactoryProvider dataSourceFactoryProvider;

    public static void setDataSourceFactoryProvider(@Nullable DataSourceFactoryProvider provider) {
        dataSourceFactoryProvider = provider;
    }
}
