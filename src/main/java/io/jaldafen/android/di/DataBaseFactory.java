/*
 * Turns a DataBaseModule into a Provider of the SDK database by calling provideDb on every get and
 * rejecting null; the component memoizes it with DoubleCheck, so the module is asked once per
 * component.
 */
package io.jaldafen.android.di;

import io.jaldafen.android.data.db.CarrotSdkDB;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the {@link CarrotSdkDB} from a {@link DataBaseModule}.
 */
public final class DataBaseFactory implements Provider<CarrotSdkDB> {
  private final DataBaseModule module;

  public DataBaseFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override
  public CarrotSdkDB get() {
    return provideDb(module);
  }

  public static DataBaseFactory create(DataBaseModule module) {
    return new DataBaseFactory(module);
  }

  public static CarrotSdkDB provideDb(DataBaseModule instance) {
    CarrotSdkDB db = instance.provideDb();
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
