/*
 * Builds two schema factories at class load: the full one is created reflectively and stays null
 * when that fails, while the lite one always exists.
 */
package app.core;

public abstract class SchemaRegistry {
    public static final SchemaFactory fullSchema;
    public static final SchemaFactory liteSchema;

    static {
        SchemaFactory schema = null;
        try {
            schema = (SchemaFactory) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = schema;
        liteSchema = new SchemaFactory();
    }
}
