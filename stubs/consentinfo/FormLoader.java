// Stand-in for the User Messaging Platform's form loader: activity holds the activity while a form is needed.
package consentinfo;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final ConsentState consent;
    public final Provider<ConsentFormBuilder> builder;
    public final AtomicReference<FormActivity> activity = new AtomicReference<>();

    public FormLoader(ConsentState consent) {
        this.consent = consent;
        builder = new Provider<>(new ConsentFormBuilder(this));
    }
}
