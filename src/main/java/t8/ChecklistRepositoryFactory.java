package t8;

import app.repository.ChecklistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChecklistRepositoryFactory implements Factory<ChecklistRepository> {
    private final RetrofitModule module;

    private ChecklistRepositoryFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public ChecklistRepository get() {
        return Preconditions.checkNotNullFromProvides(module.provideChecklistRepository());
    }

    public static ChecklistRepositoryFactory create(RetrofitModule module) {
        return new ChecklistRepositoryFactory(module);
    }
}
