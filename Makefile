R = src/main/java/com/dallatia/realfireworks/R.java
consts = grep -E 'static final|0x' $(1) | tr -d ' \t' > $(2)

all: target/app.ap_ target/classes

target/app.ap_: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	mkdir -p target/gen
	aapt package -f -M $< -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F $@ -J target/gen

target/classes: $(R)
	mkdir -p $@
	javac -d $@ $(R)

test: all
	$(call consts,$(R),target/R.want)
	$(call consts,target/gen/R.java,target/R.got)
	diff target/R.want target/R.got && echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }

.PHONY: all test
