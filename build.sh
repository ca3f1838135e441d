#!/bin/sh -e
# Compile, pack res/ under R.java's ids, test
M=~/.m2/repository
mvn -B test-compile
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes; jar x)
rm -rf target/res; cp -r src/main/res target/
awk 'BEGIN{print "<resources>"}/class/{t=$5}/0x/{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"(t=="id"?"<item type=\"id\" name=\""$4"\"/>":"")}END{print "</resources>"}' src/main/java/com/ralnerex/science16177/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
mvn -B surefire:test
