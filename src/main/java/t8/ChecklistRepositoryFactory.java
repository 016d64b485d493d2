/*
 * Supplies ChecklistRepository through ChecklistModule, which takes no dependencies and builds a
 * new repository on each get; checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package t8;

import app.repository.ChecklistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChecklistRepositoryFactory implements Factory<ChecklistRepository> {
    private final ChecklistModule module;

    private ChecklistRepositoryFactory(ChecklistModule module) {
        this.module = module;
    }

    @Override
    public ChecklistRepository get() {
        return Preconditions.checkNotNullFromProvides(module.provideChecklistRepository());
    }

    public static ChecklistRepositoryFactory create(ChecklistModule module) {
        return new ChecklistRepositoryFactory(module);
    }
}
