package app.core;

/**
 * Builder over a message instance.
 */
public abstract class MessageBuilder {
    public BaseMessage instance;

    public MessageBuilder(BaseMessage instance) {
        this.instance = instance;
    }
}
