#!/usr/bin/env python3
"""Finds the first-commit sources that compile: compiles all (Kotlin, then Java), drops each file
that reports an error, and repeats until the rest compiles. Writes the dropped ones to left-out.txt.

usage: build/trial_compile.py [--keep-list] [--list FILE]   (run `mvn -o generate-sources` first; needs /tmp/cp.txt from
       `mvn dependency:build-classpath -Dmdep.includeScope=provided -Dmdep.outputFile=/tmp/cp.txt` and the
       Kotlin compiler's class path in /tmp/kc/cp.txt)
--keep-list starts from the current list instead of from nothing; --list FILE reads and writes FILE instead
of left-out.txt; TRIAL_DIR names the work folder (default /tmp/trial). One trial runs at a time on a machine.
"""
import fcntl
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
WORK = os.environ.get("TRIAL_DIR", "/tmp/trial")
os.makedirs(WORK, exist_ok=True)


def sources(folder):
    found = []
    for top, _, names in os.walk(folder):
        found += [os.path.join(top, n) for n in names if n.endswith((".kt", ".java"))]
    return sorted(found)


def run(cmd, log):
    with open(log, "w") as out:
        subprocess.run(cmd, stdout=out, stderr=subprocess.STDOUT)
    return open(log, encoding="utf-8", errors="replace").read()


def main():
    os.chdir(ROOT)
    lock = open("/tmp/trial_compile.lock", "w")
    fcntl.flock(lock, fcntl.LOCK_EX)
    cp = open("/tmp/cp.txt").read().strip() + ":" + os.path.join(ROOT, "target", "aar-classes")
    kc = [p for p in open("/tmp/kc/cp.txt").read().strip().split(":") if "plugin" not in p]
    plugins = [p for p in open("/tmp/kc/cp.txt").read().strip().split(":") if "plugin" in p]
    extra = sources(os.path.join(ROOT, "stubs")) + sources(os.path.join(ROOT, "target", "generated-sources", "r"))
    everything = sources(SRC)
    left = set()
    listing = sys.argv[sys.argv.index("--list") + 1] if "--list" in sys.argv else os.path.join(ROOT, "left-out.txt")
    if "--keep-list" in sys.argv and os.path.exists(listing):
        left = {os.path.join(SRC, l.strip()) for l in open(listing) if l.strip() and not l.startswith("#")}
    rounds = 0
    while True:
        rounds += 1
        kept = [f for f in everything if f not in left]
        with open(WORK + "/kargs", "w") as out:
            out.write("\n".join(kept + extra))
        kout = WORK + "/kotlin"
        subprocess.run(["rm", "-rf", kout, WORK + "/java"])
        log = run(["java", "-Xmx10g", "-Xss16m", "-cp", ":".join(kc), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                   "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-module-name", "app"]
                  + ["-Xplugin=" + p for p in plugins] + ["-classpath", cp, "-d", kout, "@" + WORK + "/kargs"],
                  WORK + "/kotlin.log")
        bad = {os.path.abspath(m) for m in re.findall(r"^(\S+?\.kt):\d+:\d+: error", log, re.M)}
        if not bad and re.search(r"(error|exception):", log):
            print(log[-3000:])
            sys.exit("kotlin failed outside the sources")
        if not bad:
            javas = [f for f in kept + extra if f.endswith(".java")]
            with open(WORK + "/jargs", "w") as out:
                out.write("\n".join(javas))
            log = run(["javac", "-J-Xmx6g", "-J-Xss16m", "-proc:none", "-encoding", "UTF-8", "--release", "17", "-nowarn",
                       "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW", "-implicit:none", "-cp", kout + ":" + cp,
                       "-d", WORK + "/java", "@" + WORK + "/jargs"], WORK + "/javac.log")
            bad = {os.path.abspath(m) for m in re.findall(r"^(\S+?\.java):\d+: error", log, re.M)}
            if not bad and re.search(r"error", log):
                print(log[-3000:])
                sys.exit("javac failed outside the sources")
        outside = [b for b in bad if not b.startswith(SRC)]
        if outside:
            sys.exit("errors outside the first commit's sources: %s (see %s)" % (outside[:5], WORK))
        print("round %d: %d sources, %d with errors" % (rounds, len(kept), len(bad)), flush=True)
        if not bad:
            break
        left |= bad
    with open(listing, "w") as out:
        out.write("# First-commit sources left out of the build because they do not compile yet (build/trial_compile.py)\n")
        out.write("".join(os.path.relpath(f, SRC) + "\n" for f in sorted(left)))
    print("left out: %d of %d" % (len(left), len(everything)))


main()
