set -e
npm ci
L=target/lib
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
C=node_modules/@capacitor/android/capacitor/src/main
for a in $L/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] || continue
  aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $C/res -o $L/cap.zip
aapt2 compile --dir src/main/res -o $L/app.zip
aapt2 link -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -o target/app.apk --java target/r --custom-package com.getcapacitor.android --extra-packages ${P#:} $L/*.zip
javac -d target/classes -cp "target/classes:$L/*" $(find target/r $C/java -name '*.java')
mvn -q test
