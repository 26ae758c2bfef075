package app.core;

/**
 * Makes message schemas from the layouts its message-info factory gives: kind 1 asks a CompositeMessageFactory,
 * kind 2 a CompositeMessageInfoSource. No source of generated message layouts is registered, so both answer that
 * no factory is available for any class.
 */
public final class ProtoSchemaFactory {
    public final int kind;
    public final Object messageInfoFactory;

    public ProtoSchemaFactory(int kind) {
        this.kind = kind;
        if (kind == 1) {
            CompositeMessageFactory factory = new CompositeMessageFactory();
            factory.factories = new MessageInfoFactory[0];
            this.messageInfoFactory = factory;
        } else {
            CompositeMessageInfoSource source = new CompositeMessageInfoSource();
            source.factories = new MessageInfoSource[0];
            this.messageInfoFactory = source;
        }
    }
}
