# Maven can't use AARs: unpack and link them, then test.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
done
sed -i 's/<id name/<item type="id" name/; s/"android:lStar"/"android_lStar" format="float"/' target/lib/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  -S $C/res $(printf -- '-S %s ' target/lib/*/res) -I /usr/share/android-framework-res/framework-res.apk \
  -F target/app.apk -J target/classes --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp "target/lib/*:target/classes" $(find $C/java target/classes -name '*.java')
mvn -ntp test
