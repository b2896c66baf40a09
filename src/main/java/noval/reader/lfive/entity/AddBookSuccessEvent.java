package noval.reader.lfive.entity;

/**
 * Posted on EventBus once InputActivity has put a book on the shelf.
 */
public class AddBookSuccessEvent {
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
