// Stand-in for MPAndroidChart's Description, because MPAndroidChart is not served to this build.
// The app only switches it off, so the chart views draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
