// Stand-in for the User Messaging Platform's consent form builder.
package consentinfo;

public final class ConsentFormBuilder {
    public final FormLoader forms;
    public FormActivity activity;
    public Provider<ConsentForm> form;

    public ConsentFormBuilder(FormLoader forms) {
        this.forms = forms;
    }

    public final ConsentFormBuilder build() {
        form = new Provider<>(new ConsentForm(forms));
        return this;
    }
}
