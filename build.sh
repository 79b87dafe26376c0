#!/bin/bash
set -e
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar -o target/app.ap_ \
    --stable-ids <(awk -F'[ =;]+' 'NR==1{p=$2}/class/{t=$6}/int/{print p":"t"/"$5"="$6}' src/main/java/com/sellerex/books23883/R.java)
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
mvn -B "$@"
