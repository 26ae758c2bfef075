/*
 * Passes null to AbstractComponent's constructor and adds the ComponentContract interface.
 */
package app.core;

public abstract class ComponentBase2 extends AbstractComponent implements ComponentContract {
    protected ComponentBase2() {
        super(null);
    }
}
