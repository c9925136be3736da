// Stand-in for androidx.hilt.work.HiltWrapper_WorkerFactoryModule (AndroidX Hilt Work, not served by
// the registry here): the module that the checked-in component names; its one binding,
// HiltWorkerFactory, is made by WorkerFactoryModule_ProvideFactoryFactory.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
}
