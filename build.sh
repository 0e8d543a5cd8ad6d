set -e
mvn -q test-compile
M=~/.m2/repository
awk '/class .* \{/{t=$5}/int/{printf "com.example.sibol:%s/%s = 0x%x\n",t,$5,$7}' src/main/java/com/example/sibol/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --stable-ids target/ids.txt -o target/sibol.apk
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
