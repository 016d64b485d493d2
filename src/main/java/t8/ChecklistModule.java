package t8;

import app.repository.ChecklistRepository;

/**
 * The shared checklist repository; it injects its own API and session.
 */
public final class ChecklistModule {

    ChecklistRepository provideChecklistRepository() {
        return new ChecklistRepository();
    }
}
