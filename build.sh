set -e
npm ci
mvn -q dependency:copy-dependencies
D=target/dependency C=target/classes A=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/aar target/gen
pkgs=com.getcapacitor.android res=
for aar in $D/*.aar; do
  x=target/aar/$(basename $aar .aar)
  unzip -qo $aar -d $x
  unzip -qo $x/classes.jar -d $C
  [ ! -d $x/res ] || res="$res -S $x/res"
  pkgs=$pkgs:$(grep -Po 'package="\K[^"]*' $x/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $A/res $res -A src/main/assets -A $A/assets \
  -I $D/android-all-*.jar -J target/gen -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d $C -cp "$D/*:$C" $(find target/gen $A/java -name '*.java')
mvn test
