// Stand-in for the app builder's component runtime: a component with no view, which belongs to a form.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent implements Component {
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
        form.registerComponent(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
