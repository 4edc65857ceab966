set -e
# Link the resources with R.java's own ids, then run the tests under Robolectric.
mvn -q test-compile dependency:copy-dependencies
awk '/final class/ {t = $5} /static int/ {printf "com.lorbelix.geography23233:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/lorbelix/geography23233/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p target/dependency/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
