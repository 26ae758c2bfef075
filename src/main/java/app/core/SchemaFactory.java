package app.core;

/**
 * Makes the schemas of lite messages.
 */
public class SchemaFactory {
}
